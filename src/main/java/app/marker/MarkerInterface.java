package app.marker;

/**
 * 如果一个接口不包含任何属性和方法，即为空接口，有时仅用来标记该类需要特定的操作。
 */

public interface MarkerInterface {
}
