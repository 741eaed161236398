// Stand-in for the AQL runtime's part: creates ta.AqlUdfScorer, calls one UDF by name, prints the result.
// Usage: java -cp target/classes UdfRunner FUNCTION [ARG...]; a list ARG is split on commas,
// parameters without an ARG get null.
import com.ibm.avatar.algebra.datamodel.FieldType;
import com.ibm.avatar.algebra.datamodel.ScalarList;
import com.ibm.avatar.algebra.datamodel.Text;

import java.lang.reflect.Method;

import ta.AqlUdfScorer;

public class UdfRunner
{
	public static void main(String[] args) throws Exception
	{
		for (Method method : AqlUdfScorer.class.getMethods())
		{
			if (args.length > 0 && method.getName().equals(args[0]))
			{
				Class<?>[] types = method.getParameterTypes();
				Object[] values = new Object[types.length];
				for (int i = 0; i < types.length && i + 1 < args.length; i++)
				{
					values[i] = types[i] == ScalarList.class ? toList(args[i + 1]) : args[i + 1];
				}
				System.out.println(method.invoke(new AqlUdfScorer(), values));
				return;
			}
		}
		System.err.println("usage: UdfRunner FUNCTION [ARG...]");
		System.exit(2);
	}

	private static ScalarList<Text> toList(String arg)
	{
		ScalarList<Text> list = ScalarList.makeScalarListFromType(FieldType.TEXT_TYPE);
		for (String text : arg.isEmpty() ? new String[0] : arg.split(","))
		{
			list.add(new Text(text));
		}
		return list;
	}
}
