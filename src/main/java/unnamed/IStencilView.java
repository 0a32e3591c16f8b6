package unnamed;

/** StencilFragment as its presenter drives it. */
public interface IStencilView {
    void setPresenter(IStencilPresenter presenter);
}
