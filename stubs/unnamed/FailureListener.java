// Stand-in for Huawei's com.huawei.hmf.tasks.OnFailureListener (not served), under the name the
// app imports: hears why a task failed.
package unnamed;

public interface FailureListener {
    void onFailure(Exception e);
}
