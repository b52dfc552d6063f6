package unnamed;

import java.util.Comparator;

final class NameComparator implements Comparator {

    public int compareByName(Module mod, Module mod1) {
        return mod.getName().compareTo(mod1.getName());
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareByName((Module) obj, (Module) obj1);
    }
}
