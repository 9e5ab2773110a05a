<%@ taglib uri="/iwcl" prefix="iwcl" %>
<html><body>
<iwcl:Foundation pageName="ib">
<iwcl:WImageButton name="go" url="images/go.gif" altText="Go"/>
</iwcl:Foundation>
</body></html>
