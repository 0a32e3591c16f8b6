package unnamed;

/**
 * 字符串类型回调
 */
public interface StringCallback extends Callback<String> {

}
