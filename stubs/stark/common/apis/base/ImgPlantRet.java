/*
 * Stand-in for the stark cloud API library, which no registry serves: one plant recognition result.
 */
package stark.common.apis.base;

public class ImgPlantRet {
    public double score;
    public String name;
    public BaikeInfo baike_info;

    public static class BaikeInfo {
        public String description;
    }
}
