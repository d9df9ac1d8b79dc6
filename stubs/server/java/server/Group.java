// Replacement backend: one chat group (seeded from data/groups.json, or created).
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Group {
    public String groupId;
    public String groupName;
    public String groupPortrait = "";
    /** uid of the owner (also a member). */
    public String owner;
    public List<String> members = new CopyOnWriteArrayList<>();

    /** What chat frames carry as the JSON string "groupInfo". */
    public Map<String, Object> card() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", groupId);
        m.put("groupName", groupName);
        m.put("groupPortrait", groupPortrait);
        return m;
    }
}
