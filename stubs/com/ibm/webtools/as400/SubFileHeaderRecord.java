// Stand-in for the outside subfile server access com.ibm.webtools.as400 (not available): the subfile's
// header, telling how many records have been read so far.
package com.ibm.webtools.as400;

public class SubFileHeaderRecord
{
	private int size;

	SubFileHeaderRecord(int size)
	{
		this.size = size;
	}

	public int getSubfileSize()
	{
		return size;
	}
}
