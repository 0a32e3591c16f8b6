package unnamed;

/**
 * Base type of RemindDataSource. Nothing calls a member of it, so it declares none.
 */
public interface RemindBase {
}
