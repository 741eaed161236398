// Stand-in for the AQL runtime's FieldType.
package com.ibm.avatar.algebra.datamodel;

public class FieldType
{
	public static final FieldType TEXT_TYPE = new FieldType();
}
