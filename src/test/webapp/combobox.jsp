<%@ taglib uri="/iwcl" prefix="iwcl" %>
<% request.setAttribute("size", "M"); request.setAttribute("color", new String[] {"Red;R", "Blue;B;true"}); request.setAttribute("box", "G"); %>
<html><body>
<iwcl:Foundation pageName="co">
<iwcl:WComboBox delimiter=";" name="size" options="Small;S;false;Medium;M;false;Large;L;true"/>
<iwcl:WComboBox delimiter=";" name="color" options="Green;G;true"/>
<iwcl:WComboBox name="box" options="None;;false;Box;B;false;Bag;G;false"/>
</iwcl:Foundation>
</body></html>
