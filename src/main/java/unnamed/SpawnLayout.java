/*
 * Holds a layered layout: an ordered list of BlockStateHolder layers, an int type that defaults to
 * the plains biome id, and named attributes that each have string options. parse reads text of the
 * form "version;layers;type;attributes", and toString writes that form back. Any layer list that
 * cannot be read gives createDefault instead. After the layer list changes, updateOffsets must run
 * so each layer knows its starting height.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpawnLayout
    {
        /**
         * Layers from bottom to top; each layer's min Y is the sum of the stack sizes of the
         * layers before it.
         */
        private final List components = Lists.newArrayList();
        /**
         * Maps each attribute name to a map of option key to value, all strings.
         */
        private final Map attributes = Maps.newHashMap();
        private int type;
        private static final String __OBFID = "CL_00000440";

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Map getAttributes() {
            return attributes;
        }

        public List getComponents() {
            return components;
        }

        /**
         * Example: layers of sizes 1, 2 and 1 get min Y 0, 1 and 3.
         */
        public void updateOffsets() {
            int offset = 0;

            for (BlockStateHolder component : (List<BlockStateHolder>) components) {
                component.setMinY(offset);
                offset += component.getStackSize();
            }
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            // The version field written is always 3, whatever version the layout was parsed from.
            builder.append(3);
            builder.append(";");

            for (int i = 0; i < components.size(); ++i) {
                if (i > 0) {
                    builder.append(",");
                }

                builder.append(components.get(i).toString());
            }

            builder.append(";");
            builder.append(type);

            // Attributes are joined with commas as name(k=v k=v); an attribute with no options is
            // written as its bare name.
            if (!attributes.isEmpty()) {
                builder.append(";");
                int index = 0;

                for (Map.Entry entry : (Set<Map.Entry>)attributes.entrySet()) {
                    if (index++ > 0) {
                        builder.append(",");
                    }

                    builder.append(((String)entry.getKey()).toLowerCase());
                    Map vals = (Map)entry.getValue();

                    if (!vals.isEmpty()) {
                        builder.append("(");
                        int index0 = 0;

                        for (Map.Entry mode : (Set<Map.Entry>)vals.entrySet()) {
                            if (index0++ > 0) {
                                builder.append(" ");
                            }

                            builder.append((String)mode.getKey());
                            builder.append("=");
                            builder.append((String)mode.getValue());
                        }

                        builder.append(")");
                    }
                }
            } else {
                // This keeps an empty fourth field. parse reads an empty field as "no attributes",
                // but it reads a missing field as the default village attribute, so the two are
                // not the same.
                builder.append(";");
            }

            return builder.toString();
        }

        /**
         * Returns one layer, or null if the text cannot be read. A null result makes the whole
         * layer list fail. In version 3, "3*a:b:2" splits at '*' into count 3 and name "a:b:2".
         * Before version 3 the count is split off at 'x' instead.
         */
        private static BlockStateHolder parseComponent(int version, String str, int offset) {
            String[] split = version >= 3 ? str.split("\\*", 2) :
                             str.split("x", 2);
            int stackSize = 1;
            int data = 0;

            if (split.length == 2) {
                try {
                    stackSize = Integer.parseInt(split[0]);

                    // Keeps the layer under height 256. At offset 250, a count of 10 becomes 6. At
                    // an offset past 256 the result is negative, and the next check turns it into
                    // 0.
                    if (offset + stackSize >= 256) {
                        stackSize = 256 - offset;
                    }

                    if (stackSize < 0) {
                        stackSize = 0;
                    }
                } catch (Throwable e) {
                    return null;
                }
            }

            Item item = null;

            try {
                String name = split[split.length - 1];

                // Before version 3 the name is a numeric id with optional ":data", so "7:3" gives
                // id 7 and data 3.
                if (version < 3) {
                    String[] arr = name.split(":", 2);

                    if (arr.length > 1) {
                        data = Integer.parseInt(arr[1]);
                    }

                    item = Item.getById(Integer.parseInt(arr[0]));
                } else {
                    // First tries the first two parts as a full name, with the third part as data.
                    // If that finds nothing, it tries the first part alone with the second part as
                    // data. For "a:b:2", that fallback makes parseInt("b") throw, so the layer is
                    // rejected.
                    String[] arr = name.split(":", 3);

                    if (arr.length > 1) {
                        item = Item.getByName(arr[0] + ":" + arr[1]);
                    }

                    if (item != null) {
                        data = arr.length > 2 ? Integer.parseInt(arr[2]) : 0;
                    } else {
                        item = Item.getByName(arr[0]);

                        if (item != null) {
                            data = arr.length > 1 ? Integer.parseInt(arr[1]) : 0;
                        }
                    }

                    if (item == null) {
                        return null;
                    }
                }

                // This item always gets data 0, and any data outside 0 to 15 is also reset to 0;
                // for example, 20 becomes 0.
                if (item == Items.PLAIN_BLOCK) {
                    data = 0;
                }

                if (data < 0 || data > 15) {
                    data = 0;
                }
            } catch (Throwable e) {
                return null;
            }

            BlockStateHolder component = new BlockStateHolder(version, stackSize, item, data);
            component.setMinY(offset);
            return component;
        }

        /**
         * Parses comma-separated layers, carrying the running height so each layer starts above
         * the previous one. A null or empty string, or any unreadable layer, makes the whole
         * result null.
         */
        private static List parseComponents(int version, String str) {
            if (str != null && str.length() >= 1)
            {
                ArrayList list = Lists.newArrayList();
                String[] strs = str.split(",");
                int offset = 0;
                String[] arr = strs;
                int i = strs.length;

                for (int j = 0; j < i; ++j) {
                    String component = arr[j];
                    BlockStateHolder st = parseComponent(version, component, offset);

                    if (st == null) {
                        return null;
                    }

                    list.add(st);
                    offset += st.getStackSize();
                }

                return list;
            } else {
                return null;
            }
        }

        public static SpawnLayout parse(String str) {
            if (str == null) {
                return createDefault();
            } else {
                // The -1 limit keeps trailing empty fields, which is how an empty attributes field
                // is told apart from a missing one.
                String[] split = str.split(";", -1);
                // A single field means there is no version prefix: version 0, and the whole string
                // is the layer list.
                int version = split.length == 1 ? 0 : NumberUtil.parseIntOrDefault(split[0], 0);

                if (version < 0 || version > 3) {
                    return createDefault();
                }

                SpawnLayout layout = new SpawnLayout();
                int index = split.length == 1 ? 0 : 1;
                List components = parseComponents(version, split[index++]);

                // With no usable layers, the type and attributes fields are ignored too, and the
                // whole default is returned.
                if (components == null || components.isEmpty())
                {
                    return createDefault();
                }

                layout.getComponents().addAll(components);
                layout.updateOffsets();
                int type = Biome.plains.id;

                // Version 0 never reads a type or attributes. A type that is not a number keeps
                // the plains id.
                if (version > 0 && split.length > index) {
                    type = NumberUtil.parseIntOrDefault(split[index++], type);
                }

                layout.setType(type);
                String[] arr;
                int i;
                int j;
                String[] parts;
                String[] subparts;

                if (version > 0 && split.length > index) {
                    String propertiesString = split[index++];
                    // The whole field is lowercased, option values included. "name(a=1 b=2)"
                    // becomes attribute "name" with options a=1 and b=2. Options without '=' are
                    // skipped. A missing ')' leaves the attribute with no options.
                    String[] properties = propertiesString.toLowerCase().split(",");
                    arr = properties;
                    i = properties.length;

                    for (j = 0; j < i; ++j) {
                        String property = arr[j];
                        parts = property.split("\\(", 2);
                        HashMap values = Maps.newHashMap();

                        // An empty name, such as the one an empty field produces, adds nothing.
                        if (parts[0].length() > 0) {
                            layout.getAttributes().put(parts[0], values);

                            if (parts.length > 1 && parts[1].endsWith(")") && parts[1].length() > 1) {
                                subparts = parts[1].substring(0, parts[1].length() - 1).split(" ");

                                for (int k = 0; k < subparts.length; ++k) {
                                    String[] subsubparts = subparts[k].split("=", 2);

                                    if (subsubparts.length == 2) {
                                        values.put(subsubparts[0], subsubparts[1]);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A missing attributes field gives the single village attribute with no
                    // options, the same as createDefault.
                    layout.getAttributes().put("village", Maps.newHashMap());
                }

                return layout;
            }
        }

        /**
         * Three layers of sizes 1, 2 and 1 at heights 0, 1 and 3, with the plains type and a
         * village attribute that has no options.
         */
        public static SpawnLayout createDefault() {
            SpawnLayout layout = new SpawnLayout();
            layout.setType(Biome.plains.id);
            layout.getComponents().add(new BlockStateHolder(1, Items.BASE_BLOCK));
            layout.getComponents().add(new BlockStateHolder(2, Items.FILL_BLOCK));
            layout.getComponents().add(new BlockStateHolder(1, Items.SURFACE_BLOCK));
            layout.updateOffsets();
            layout.getAttributes().put("village", Maps.newHashMap());
            return layout;
        }
    }
