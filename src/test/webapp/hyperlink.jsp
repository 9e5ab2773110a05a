<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("help", "help.jsp?topic=orders"); %>
<html><body>
<iwcl:Foundation pageName="hl">
<iwcl:WHyperlink name="help" url="index.jsp" text="Help"/>
<iwcl:WHyperlink name="home" url="home.jsp"/>
</iwcl:Foundation>
</body></html>
