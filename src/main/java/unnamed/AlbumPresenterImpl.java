package unnamed;

/**
 * The album screen's presenter (com.ixrinex.running.function.album.AlbumPresenter) as its activity holds it.
 */
public class AlbumPresenterImpl extends com.ixrinex.running.function.album.AlbumPresenter {

    public AlbumPresenterImpl(AlbumView view) {
        super(view);
    }

    /** 0 idle, 1 sending, 2 deleting. */
    public int getTransferCount() {
        return get_dost();
    }
}
