// Stand-in for Huawei's com.huawei.hmf.tasks.OnSuccessListener (not served), under the name the
// app imports: hears a task's result.
package unnamed;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
