<%@ page import="java.util.*" %>
<%@ taglib uri="/iwcl" prefix="iwcl" %>
<%
  // The page data a server program would give: request attributes the tags read by field name.
  // First visit: the program's values. Posted back: what was posted, so the page shows the change.
  boolean posted = "POST".equals(request.getMethod());
  String qty = posted ? String.valueOf(request.getParameter("qty")) : "750";
  request.setAttribute("customer", posted ? request.getParameter("customer") : "Acme Tools");
  request.setAttribute("qty", qty);
  if (!qty.matches("\\d+") || Integer.parseInt(qty) < 1 || Integer.parseInt(qty) > 500)
    request.setAttribute("qty.message", "Order from 1 to 500.");
  request.setAttribute("amount", posted ? request.getParameter("amount") : "-12345.67");
  request.setAttribute("total", "1234.5");
  request.setAttribute("rush", !posted || request.getParameter("rush") != null ? "Y" : "N");
  request.setAttribute("size", posted ? request.getParameter("size") : "M");
  String[] days = request.getParameterValues("days");
  request.setAttribute("days", days != null ? days : posted ? new String[0] : new String[] {"1", "3"});
  request.setAttribute("ship", posted ? request.getParameter("ship") : "air");
  request.setAttribute("note", posted ? request.getParameter("note") : "Leave at the back door.");
  request.setAttribute("help", "https://example.org/help");
  request.setAttribute("logo", "logo.svg");
  request.setAttribute("said", request.getParameter("save") != null ? "Save pressed."
      : request.getParameter("go.x") != null ? "Go pressed." : "Nothing sent yet.");

  // The rows of table "items", one list per row in field order (read when the table is first shown).
  List items = new ArrayList();
  for (int i = 1; i <= 12; i++)
    items.add(Arrays.asList(new String[] {"A" + (100 + i), (i * 1250 + 99) / 100.0 + "", "" + i,
        "Note " + i, i % 2 == 0 ? "Y" : "", i % 3 == 0 ? "L" : "M", "https://example.org/item?no=A" + (100 + i), "images/box.svg"}));
  request.setAttribute("items", items);

  // The subfile program's records, in application scope under its path; the exit program's
  // parameter "region" (a session variable) picks the records of region E.
  String program = "/QSYS.LIB/MYLIB.LIB/ORDERS.SRVPGM";
  if (application.getAttribute(program) == null) {
    List orders = new Vector();
    for (int i = 1; i <= 14; i++) {
      Map r = new HashMap();
      r.put("ordno", "" + (5000 + i));
      r.put("region", i % 4 == 0 ? "W" : "E");
      r.put("ordAmt", "" + (i * 3170 + 5));
      r.put("status", i % 3 == 0 ? "HELD" : "OPEN");
      orders.add(r);
    }
    application.setAttribute(program, orders);
  }
  session.setAttribute("region", "E");
%>
<html>
<head>
<title>iwcl example</title>
<script type="text/javascript" src="<%= request.getContextPath() %>/iwcl/iwcl.js"></script>
</head>
<body>
<h1>iwcl example</h1>
<iwcl:Foundation pageName="example">
<p><iwcl:WImage name="logo" url="images/" altText="Logo" width="120" height="40"/>
   <iwcl:WHyperlink name="help" url="help.jsp" text="Help"/></p>
<p>Customer: <iwcl:WTextEntry name="customer" dataLength="20" size="20">
  <iwcl:StyleInfo><iwcl:StyleValue name="color" value="#336699"/></iwcl:StyleInfo>
</iwcl:WTextEntry></p>
<p>Quantity: <iwcl:WTextEntry name="qty" dataType="numeric" dataLength="3" size="5">
  <iwcl:Validator validationType="range" value1="1" value2="500"/>
</iwcl:WTextEntry></p>
<p>Amount (edit code J): <iwcl:WTextEntry name="amount" dataType="numeric" dataLength="9" decimalPlaces="2" editcode="J"/></p>
<p>Total (edit code 1): <iwcl:WLabel name="total" dataType="numeric" dataLength="9" decimalPlaces="2" editcode="1" editparm="currency" currencySymbol="$"/></p>
<p><iwcl:WCheckBox name="rush" value="Y" text="Rush delivery"/></p>
<p>Size: <iwcl:WComboBox delimiter=";" name="size" options="Small;S;false;Medium;M;false;Large;L;false"/></p>
<p>Days: <iwcl:WSelectionBox delimiter=";" name="days" size="3" options="Mon;1;false;Tue;2;false;Wed;3;false;Thu;4;false"/></p>
<p>Shipping: <iwcl:WRadioButtonGroup delimiter=";" name="ship" options="Ground;ground;false;Air;air;false;Sea;sea;false"/></p>
<p>Note:<br><iwcl:WTextArea name="note" rows="3" columns="40" maxLength="60"/></p>
<p><iwcl:WButton name="save" type="submit" text="Save">
  <iwcl:StyleInfo><iwcl:StyleValue name="background-color" value="#336699"/><iwcl:StyleValue name="color" value="white"/></iwcl:StyleInfo>
</iwcl:WButton>
<iwcl:WImageButton name="go" url="images/go.svg" altText="Go"/>
<iwcl:WLabel name="said"/></p>

<h2>Items</h2>
<iwcl:WTable name="items" rowsPerPage="5">
  <iwcl:TableField name="itemNo" heading="Item"/>
  <iwcl:TableField name="price" heading="Price" type="label" dataType="numeric" dataLength="7" decimalPlaces="2" editcode="J"/>
  <iwcl:TableField name="itemQty" heading="Qty" type="textEntry" dataType="numeric" dataLength="3" size="4"/>
  <iwcl:TableField name="itemNote" heading="Note" type="textArea" rows="2" columns="12"/>
  <iwcl:TableField name="itemRush" heading="Rush" type="checkBox" value="Y" text="rush"/>
  <iwcl:TableField name="itemSize" heading="Size" type="comboBox" options="Small;S;false;Medium;M;false;Large;L;false"/>
  <iwcl:TableField name="itemLink" heading="Link" type="hyperlink" text="Details"/>
  <iwcl:TableField name="itemPic" heading="Picture" type="image" altText="Box" width="24" height="24"/>
</iwcl:WTable>

<h2>Orders (subfile)</h2>
<iwcl:WTable name="orders" isSubfile="true" srvpgmLib="MYLIB" srvpgmObj="ORDERS" rowsPerPage="4">
  <iwcl:TableField name="ordno" heading="Order" dataLength="4"/>
  <iwcl:TableField name="region" heading="Region" dataLength="1"/>
  <iwcl:TableField name="ordAmt" heading="Amount" dataType="zonedDecimal" dataLength="7" decimalPlaces="2" editcode="1"/>
  <iwcl:TableField name="status" heading="Status" type="textEntry" dataLength="4" size="5"/>
  <iwcl:TableParm name="region" dataType="character" dataLength="1"/>
</iwcl:WTable>
</iwcl:Foundation>
</body>
</html>
