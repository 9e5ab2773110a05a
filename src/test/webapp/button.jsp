<%@ taglib uri="/iwcl" prefix="iwcl" %>
<html><body>
<iwcl:Foundation pageName="bt">
<iwcl:WButton name="ok" type="submit" text="Send">
  <iwcl:StyleInfo><iwcl:StyleValue name="background-color" value="#336699"/><iwcl:StyleValue name="font-weight" value="bold"/></iwcl:StyleInfo>
</iwcl:WButton>
<iwcl:WButton name="clear" type="reset" text="Clear"/>
<iwcl:WButton name="clr" isReset="true" text="Clear"/>
</iwcl:Foundation>
</body></html>
