package unnamed;

/**
 * The e-book screen's presenter (com.ixrinex.running.function.e_book.BookPresenter) as its activity holds it.
 */
public class BookPresenter extends com.ixrinex.running.function.e_book.BookPresenter {

    public BookPresenter(IBookView view) {
        super(view);
    }

    /** 0 idle, 1 sending, 2 deleting. */
    public int getTransferState() {
        return get_dost();
    }
}
