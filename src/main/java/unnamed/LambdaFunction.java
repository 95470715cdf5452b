/*
 * A function from one object to one result; UpdateManager calls it with download ids.
 */
package unnamed;

public interface LambdaFunction {
   Object invoke(Object value);
}
