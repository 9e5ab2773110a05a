<%@ taglib uri="/iwcl" prefix="iwcl" %>
<html><body>
<iwcl:Foundation pageName="sb">
<iwcl:WSelectionBox delimiter=";" name="days" size="3" options="Mon;1;true;Tue;2;false;Wed;3;true"/>
</iwcl:Foundation>
</body></html>
