/*
 * Holds a list of AIGCItem entries together with their AIGCMeta pagination data.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import java.util.ArrayList;

public class AIGCData {

    public ArrayList<AIGCItem> data;
    public  AIGCMeta meta;

}
