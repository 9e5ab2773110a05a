<%@ taglib uri="/iwcl" prefix="iwcl" %>
<%@ page import="java.util.*" %>
<%
  List rows = new ArrayList();
  for (int i = 1; i <= 12; i++)
    rows.add(new String[] {"item" + i, i + "50.5", "" + i, "note " + i, i % 2 == 0 ? "Y" : "N", "M", "detail.jsp?item=" + i, "i" + i + ".gif"});
  request.setAttribute("items", rows);
%>
<html><body>
<iwcl:Foundation pageName="tb">
<iwcl:WTable name="items" rowsPerPage="5" fieldCount="8">
  <iwcl:TableField name="item" heading="Item"/>
  <iwcl:TableField name="price" dataType="zonedDecimal" dataLength="7" decimalPlaces="2" editcode="1"/>
  <iwcl:TableField name="qty" type="textEntry" size="3"/>
  <iwcl:TableField name="note" type="textArea" rows="2" columns="10"/>
  <iwcl:TableField name="ok" type="checkBox" value="Y" text="ok"/>
  <iwcl:TableField name="size" type="comboBox" options="Small;S;;Medium;M;true"/>
  <iwcl:TableField name="link" type="hyperlink" text="Details"/>
  <iwcl:TableField name="pic" type="image" altText="Picture" width="20" height="20"/>
</iwcl:WTable>
</iwcl:Foundation>
</body></html>
