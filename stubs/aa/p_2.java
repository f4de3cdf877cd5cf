// Stand-in for kotlin-reflect's obfuscated ResolutionScope (wrapped): d is getContributedDescriptors, handed on.
package aa;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;

public final class p_2 {
    public final ResolutionScope real;

    public p_2(ResolutionScope real) {
        this.real = real;
    }

    /** getContributedDescriptors(kindFilter, nameFilter); a null filter is ALL */
    public Collection<DeclarationDescriptor> d(f_2 kindFilter, Function1<Name, Boolean> nameFilter) {
        return real.getContributedDescriptors(kindFilter == null ? DescriptorKindFilter.ALL : kindFilter.real, nameFilter);
    }
}
