/*
 * Copies localPath and progress between beans that share a resource id. This lets a download
 * finished in one list show up in another without downloading again. An identity check keeps a
 * bean from copying onto itself.
 */
package com.ixnetor.community.helper.resource;

import com.ixnetor.community.entity.base.BaseResourceBean;

import java.util.List;

/**
 * Carries the download state of a resource (file and progress) over to the same resource in
 * another list.
 */
public class ResourceSyncUtils {

    /**
     * A resource of target that is not downloaded yet takes the downloaded state of source.
     */
    public static void syncNoDownResource(List<? extends BaseResourceBean> target, BaseResourceBean source) {
        if (target == null || source == null) {
            return;
        }
        for (BaseResourceBean bean : target) {
            // Skips the source object itself, and any bean that already holds its own download.
            // getResourceId() of the source must be non-null, since equals is called on it.
            if (bean != source && source.getResourceId().equals(bean.getResourceId()) && !bean.isHasSuccessDownloadResource()) {
                copy(source, bean);
            }
        }
    }

    public static void syncResource(List<? extends BaseResourceBean> target, BaseResourceBean source) {
        if (target == null || source == null) {
            return;
        }
        for (BaseResourceBean bean : target) {
            // Unlike syncNoDownResource, this overwrites matching beans even if they were already
            // downloaded.
            if (bean != source && source.getResourceId().equals(bean.getResourceId())) {
                copy(source, bean);
            }
        }
    }

    public static void syncResource(List<? extends BaseResourceBean> target, List<? extends BaseResourceBean> sources) {
        if (target == null || sources == null) {
            return;
        }
        for (BaseResourceBean source : sources) {
            // The direction depends on the source: a downloaded source pushes its state out,
            // otherwise it pulls from a downloaded target. Example: source A (id 7, not
            // downloaded) and target B (id 7, downloaded, path p) end with A.localPath = p.
            if (source.isHasSuccessDownloadResource()) {
                syncResource(target, source);
            } else {
                for (BaseResourceBean bean : target) {
                    if (bean != source && bean.getResourceId().equals(source.getResourceId()) && bean.isHasSuccessDownloadResource()) {
                        copy(bean, source);
                    }
                }
            }
        }
    }

    /**
     * Only the path and the progress move; the downloaded flag is not set here.
     */
    private static void copy(BaseResourceBean from, BaseResourceBean to) {
        to.localPath = from.localPath;
        to.progress = from.progress;
    }
}
