<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("photo", "item42.gif"); request.setAttribute("logo", "images/logo.gif"); %>
<html><body>
<iwcl:Foundation pageName="im">
<iwcl:WImage name="photo" url="images/" altText="Item" width="40" height="30"/>
<iwcl:WImage name="logo"/>
</iwcl:Foundation>
</body></html>
