/*
 * Marks the article source as a BaseDataSource specialised to Article.
 */
package ru.syvivex.app.model.article

import ru.syvivex.app.model.common.BaseDataSource

interface ArticleDataSource: BaseDataSource<Article>
