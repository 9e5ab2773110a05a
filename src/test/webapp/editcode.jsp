<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("amount", "-12345.67"); %>
<html><body>
<iwcl:Foundation pageName="ec">
<iwcl:WTextEntry name="amount" dataType="numeric" dataLength="7" decimalPlaces="2" editcode="J"/>
</iwcl:Foundation>
</body></html>
