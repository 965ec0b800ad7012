/*
 * Another empty class with no fields or methods of its own.
 */
package bean;

public class EmptyBeanTwo {
}
