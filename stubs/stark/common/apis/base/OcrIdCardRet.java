/*
 * Stand-in for the stark cloud API library, which no registry serves: an ID card recognition result.
 * idcard_number_type: -1 no number, 0 number invalid, 1 valid; image_status "normal" etc.
 */
package stark.common.apis.base;

public class OcrIdCardRet {
    public int idcard_number_type;
    public String image_status;
    public WordsResult words_result;

    public static class WordsResult {
        public String name = "", gender = "", nation = "", idNumber = "", birthDate = "", address = "",
                signOrg = "", startDate = "", endDate = "";
    }
}
