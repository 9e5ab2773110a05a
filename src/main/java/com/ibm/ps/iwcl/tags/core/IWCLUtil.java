package com.ibm.ps.iwcl.tags.core;

public class IWCLUtil
{
   /**
    * HTML need entity & number to handle special chars.
    */
   public static char convertHTMLEntity (String html)
   {  
       // Returned unchanged when html matches no entry in the tables.
       char unicode = Character.UNASSIGNED;
       
   	   for (int i = 0; i < IWCLConstants.ISO8859_1_HTML.length; i++)
   	   {  
          // Accepts either the named entity or its decimal form at the same index, so the three
          // ISO8859_1 tables must stay aligned index by index.
          if (IWCLConstants.ISO8859_1_HTML[i].equals(html) ||
              IWCLConstants.ISO8859_1_DECIMAL[i].equals(html) )
          {   
             unicode = IWCLConstants.ISO8859_1_UNICODE[i];
             break;
          }
   	   }
       
       return(unicode);
   }
   
   /**
    * HTML need entity & number to handle special chars.
    */
   public static String convertHTMLEntityString (String str)
   {  
       int index = 0;
       boolean keepGoing = true;
       
   	   for (int i = 0; i < IWCLConstants.ISO8859_1_HTML.length; i++)
   	   {  
   	      int length = IWCLConstants.ISO8859_1_HTML[i].length();
          // Any non-negative start value makes the loop below run at least once.
          index = 1;
          // Each pass replaces one occurrence of this entity until indexOf returns -1.
          while (index >= 0)
          {
            index = str.indexOf(IWCLConstants.ISO8859_1_HTML[i]); 
            if (index == 0)
            {
               str = IWCLConstants.ISO8859_1_UNICODE[i] + str.substring(length);
            }
            else if (index > 0 && (index + length) < str.length())
            {
              str = str.substring(0, index) + IWCLConstants.ISO8859_1_UNICODE[i] + str.substring(index+length);
            }
            else if (index > 0 && (index + length) >= str.length())
            { // The special character is at the end of the String. There isn't a substring after that.
               str = str.substring(0, index) + IWCLConstants.ISO8859_1_UNICODE[i];
            }
          }
       }
       
       return(str);
   }   
}
