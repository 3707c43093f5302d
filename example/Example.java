import brarorio.MetaData;

/**
 * Example: java -cp 001_brarorio/target/classes example/Example.java CLASS [ATTR...]
 * (or the same with 002_brarorio). With no argument it prints the whole table.
 */
public class Example {

	public static void main(String[] args) {
		// With no arguments it prints the whole table. Otherwise args[0] is the class and each
		// later argument is an attribute to check.
		if (args.length == 0) {
			MetaData.printMeta();
			return;
		}
		String className = args[0];
		System.out.println("isClass(" + className + "): " + MetaData.isClass(className));
		System.out.println("getAttributes(" + className + "): " + MetaData.getAttributes(className));
		for (int i = 1; i < args.length; i++) {
			System.out.println("hasAttribute(" + className + ", " + args[i] + "): "
					+ MetaData.hasAttribute(className, args[i]));
		}
	}

}
