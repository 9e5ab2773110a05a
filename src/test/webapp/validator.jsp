<%@ taglib uri="/iwcl" prefix="iwcl" %>
<html><body>
<iwcl:Foundation pageName="val">
<iwcl:WTextEntry name="plain" dataLength="2" onChange="done();"><%-- no Validator --%></iwcl:WTextEntry>
<iwcl:WTextEntry name="age" dataType="numeric" dataLength="3">
  <iwcl:Validator validationType="comparison" comparisonType="GE" value1="18"/>
</iwcl:WTextEntry>
<iwcl:WTextEntry name="code" dataLength="2" onChange="done();">
  <iwcl:Validator validationType="range" value1="AA" value2="MZ"/>
</iwcl:WTextEntry>
<iwcl:WTextEntry name="any" dataLength="2"><iwcl:Validator value1="AA"/></iwcl:WTextEntry>
</iwcl:Foundation>
</body></html>
