/*
 * Stand-in for the stark cloud API library, which no registry serves: one animal recognition result.
 */
package stark.common.apis.base;

public class ImgAnimalRet {
    public double score;
    public String name;
    public ImgPlantRet.BaikeInfo baike_info;
}
