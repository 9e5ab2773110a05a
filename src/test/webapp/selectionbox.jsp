<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("sizes", "S"); %>
<html><body>
<iwcl:Foundation pageName="sb">
<iwcl:WSelectionBox delimiter=";" name="days" size="3" options="Mon;1;true;Tue;2;false;Wed;3;true"/>
<iwcl:WSelectionBox name="sizes" size="2" options="Any;;false;Small;S;false"/>
</iwcl:Foundation>
</body></html>
