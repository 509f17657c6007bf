/*
 * Stand-in for the stark common library, which no registry serves: the answer of a request.
 */
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String errMsg, T data);
}
