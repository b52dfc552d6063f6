package unnamed;

import java.util.Comparator;

class NameLengthComparator implements Comparator
{
    final ModuleManager owner;

    NameLengthComparator(ModuleManager owner)
    {
        this.owner = owner;
    }

    public int compareByNameLength(Module first, Module second)
    {
        return first.getName().length() - second.getName().length();
    }

    @Override
    public int compare(Object first, Object second)
    {
        return this.compareByNameLength((Module)first, (Module)second);
    }
}
