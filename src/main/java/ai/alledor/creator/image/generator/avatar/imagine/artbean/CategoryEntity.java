/*
 * Serializable category record whose public fields are set and read directly; it has no accessors
 * and no logic of its own.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import java.io.Serializable;

public class CategoryEntity implements Serializable {

    public int categoryId; //分类
    public String categoryName;
    public String file; //文件名称
    public String createBy;
    public String createTime;
    public String adkey;
    public String order;
    public int type;
    public int loadAD;
    public String categoryBgUrl; //分类背景
    public int blur; //是否背景模糊
    public int from; //来源
}
