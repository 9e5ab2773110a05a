<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("price", "45.6"); request.setAttribute("city", "Rochester"); %>
<html><body>
<iwcl:Foundation pageName="lb">
<iwcl:WLabel name="price" dataType="numeric" dataLength="7" decimalPlaces="2" editcode="1" editparm="currency" currencySymbol="&pound;"/>
<iwcl:WLabel name="total" text="0012345" dataLength="7" editcode="Z"/>
<iwcl:WLabel name="unit"/>
<iwcl:WLabel name="city"/>
</iwcl:Foundation>
</body></html>
