/*
 * Serializable record linking a page number to its chapter and marks; the constructor takes the
 * page number first.
 */
package software;

import java.io.Serializable;

public class Data implements Serializable
{
    private static final long serialVersionUID = 112358L;
    public int	chapternumber,
            pagenumber,
            marks;

    public Data(int pagenumber, int chapternumber, int marks) 
    {
        this.chapternumber	 = chapternumber ;
        this.pagenumber		 = pagenumber    ;
        this.marks			 = marks         ;
    }
}
