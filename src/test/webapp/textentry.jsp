<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("city", "Rochester"); request.setAttribute("city.message", "City is not known"); %>
<html><body>
<iwcl:Foundation pageName="te">
<iwcl:WTextEntry name="city" text="none" dataLength="8"/>
<iwcl:WTextEntry name="street" text="Main St" dataLength="20"/>
<iwcl:WTextEntry name="qty" dataType="numeric" dataLength="5" decimalPlaces="2"/>
<iwcl:WTextEntry name="pin" type="password" text="secret"/>
<iwcl:WTextEntry name="key" type="hidden" text="K1"/>
</iwcl:Foundation>
</body></html>
