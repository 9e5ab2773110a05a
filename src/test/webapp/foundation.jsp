<%@ taglib uri="/iwcl" prefix="iwcl" %>
<html><body>
<iwcl:Foundation pageName="one"><iwcl:WTextEntry name="note" text="first"/></iwcl:Foundation>
<iwcl:Foundation pageName="two"><iwcl:WTextEntry name="note" text="second"/></iwcl:Foundation>
stored=<%= session.getAttribute("_inote_one") != session.getAttribute("_inote_two") %>
</body></html>
