<%@ taglib uri="/iwcl" prefix="iwcl" %>
<html><body>
<iwcl:Foundation pageName="st">
<iwcl:WTextEntry name="styled" text="x">
  <iwcl:StyleInfo><iwcl:StyleValue name="color" value="red"/></iwcl:StyleInfo>
</iwcl:WTextEntry>
<iwcl:WLabel name="caption" text="Caption">
  <iwcl:StyleInfo><iwcl:StyleValue name="font-size" value="14px"/></iwcl:StyleInfo>
</iwcl:WLabel>
</iwcl:Foundation>
</body></html>
