<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("agree", "YES"); request.setAttribute("news", "0"); %>
<html><body>
<iwcl:Foundation pageName="cb">
<iwcl:WCheckBox name="agree" value="yes" text="I agree"/>
<iwcl:WCheckBox name="news" text="Newsletter"/>
</iwcl:Foundation>
</body></html>
