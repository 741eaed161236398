// Stand-in for the AQL runtime's ScalarList.
package com.ibm.avatar.algebra.datamodel;

import java.util.ArrayList;

public class ScalarList<T> extends ArrayList<T>
{
	public static <T> ScalarList<T> makeScalarListFromType(FieldType type)
	{
		return new ScalarList<T>();
	}
}
