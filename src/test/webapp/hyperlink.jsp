<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("help", "help.jsp?topic=orders"); request.setAttribute("back", "list.jsp"); %>
<html><body>
<iwcl:Foundation pageName="hl">
<iwcl:WHyperlink name="help" url="index.jsp" text="Help"/>
<iwcl:WHyperlink name="home" url="home.jsp"/>
<iwcl:WHyperlink name="next"/>
<iwcl:WHyperlink name="back"/>
</iwcl:Foundation>
</body></html>
