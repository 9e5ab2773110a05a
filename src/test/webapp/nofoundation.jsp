<%@ taglib uri="/iwcl" prefix="iwcl" %>
<html><body><iwcl:WImage name="logo" url="logo.gif"/></body></html>
