<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("comment", "Deliver after noon"); %>
<html><body>
<iwcl:Foundation pageName="ta">
<iwcl:WTextArea name="comment" rows="3" columns="30" maxLength="40"/>
</iwcl:Foundation>
</body></html>
