<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("amount", "-12345.67"); request.setAttribute("count", "5"); %>
<html><body>
<iwcl:Foundation pageName="ec">
<iwcl:WTextEntry name="amount" dataType="numeric" dataLength="7" decimalPlaces="2" editcode="J"/>
<iwcl:WTextEntry name="fee" dataType="numeric" dataLength="7" decimalPlaces="2" editcode="J"/>
<iwcl:WTextEntry name="count" dataType="numeric" dataLength="7" decimalPlaces="2" editcode="none"/>
</iwcl:Foundation>
</body></html>
