/*
 * Stand-in for the stark common library, which no registry serves: a translator's answer.
 */
package stark.common.other.bean;

public class TranslateRet {
    private final String result;

    public TranslateRet(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
