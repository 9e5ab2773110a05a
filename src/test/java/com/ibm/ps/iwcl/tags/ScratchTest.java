package com.ibm.ps.iwcl.tags;
import com.ibm.ps.iwcl.PageServer;
import org.junit.Test;
public class ScratchTest {
  @Test public void show() throws Exception {
    System.out.println(new PageServer.Browser().get(System.getProperty("page","textentry.jsp")));
  }
}
