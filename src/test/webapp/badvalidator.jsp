<%@ taglib uri="/iwcl" prefix="iwcl" %>
<html><body>
<iwcl:Foundation pageName="bad">
<iwcl:WTextEntry name="age"><iwcl:Validator validationType="between" value1="1"/></iwcl:WTextEntry>
</iwcl:Foundation>
</body></html>
