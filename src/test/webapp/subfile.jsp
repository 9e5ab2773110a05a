<%@ taglib uri="/iwcl" prefix="iwcl" %>
<%@ page import="java.util.*" %>
<%
  String program = "/QSYS.LIB/ORDLIB.LIB/ORDERS.SRVPGM";
  if (application.getAttribute(program) == null) {
    List records = new ArrayList();
    for (int i = 1; i <= 14; i++) {
      Map r = new HashMap();
      r.put("customer", i == 3 ? "C2" : "C1");
      r.put("ordno", "A" + i);
      r.put("qty", "" + i);
      records.add(r);
    }
    application.setAttribute(program, records);
  }
  session.setAttribute("customer", "C1");
%>
<html><body>
<iwcl:Foundation pageName="sf">
<iwcl:WTable name="orders" isSubfile="true" srvpgmLib="ordlib" srvpgmObj="orders" rowsPerPage="5" fieldCount="2" parmCount="1">
  <iwcl:TableParm name="customer" dataType="character" dataLength="4"/>
  <iwcl:TableField name="ordno" heading="Order" dataType="character" dataLength="4"/>
  <iwcl:TableField name="qty" type="textEntry" dataType="zonedDecimal" dataLength="3"/>
</iwcl:WTable>
</iwcl:Foundation>
record 7 qty=<%= ((Map) ((List) application.getAttribute(program)).get(7)).get("qty") %>
</body></html>
