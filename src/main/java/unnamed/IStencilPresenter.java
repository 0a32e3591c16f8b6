package unnamed;

/** What StencilFragment asks of its presenter (the template screen). */
public interface IStencilPresenter {
    void loadData();

    void onResume();
}
