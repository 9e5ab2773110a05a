<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("ship", "air"); %>
<html><body>
<iwcl:Foundation pageName="rb">
<iwcl:WRadioButtonGroup delimiter=";" name="ship" options="Ground;ground;true;Air;air;false"/>
<iwcl:WRadioButtonGroup name="pay" options="Cash;cash;false;Card;card;true"/>
</iwcl:Foundation>
</body></html>
