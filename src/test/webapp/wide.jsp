<%@ taglib uri="/iwcl" prefix="iwcl" %>
<%@ page import="java.util.*" %>
<%
  List rows = new ArrayList();
  rows.add(new String[] {"N", "S", "c", "c", "c", "c", "c", "c", "c", "c", "N", "S"});
  rows.add(new String[] {"N", "S", "c", "c", "c", "c", "c", "c", "c", "c", "Y", "M"});
  request.setAttribute("wide", rows);
%>
<html><body>
<iwcl:Foundation pageName="wd">
<iwcl:WTable name="wide" rowsPerPage="5">
  <iwcl:TableField name="ok1" type="checkBox" value="Y"/>
  <iwcl:TableField name="sz1" type="comboBox" options="Small;S;false;Medium;M;false;Large;L;false"/>
  <iwcl:TableField name="c2"/><iwcl:TableField name="c3"/><iwcl:TableField name="c4"/><iwcl:TableField name="c5"/>
  <iwcl:TableField name="c6"/><iwcl:TableField name="c7"/><iwcl:TableField name="c8"/><iwcl:TableField name="c9"/>
  <iwcl:TableField name="ok" type="checkBox" value="Y"/>
  <iwcl:TableField name="sz" type="comboBox" options="Small;S;false;Medium;M;false;Large;L;false"/>
</iwcl:WTable>
</iwcl:Foundation>
</body></html>
