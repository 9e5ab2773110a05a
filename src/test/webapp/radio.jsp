<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("ship", "air"); %>
<html><body>
<iwcl:Foundation pageName="rb">
<iwcl:WRadioButtonGroup delimiter=";" name="ship" options="Ground;ground;true;Air;air;false"/>
</iwcl:Foundation>
</body></html>
